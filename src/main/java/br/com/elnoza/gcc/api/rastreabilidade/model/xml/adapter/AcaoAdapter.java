/*
 * Converts Recorte, a traceable record of the signature-card cropping event, into a "recorte" XML
 * element that carries its processing station. Its event type is always the cropping constant.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Acao;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AcaoAdapter extends XmlAdapter<Integer, Acao> {

	@Override
	public Integer marshal(Acao v) throws Exception {
		return v.getValor();
	}

	@Override
	public Acao unmarshal(Integer v) {
		// Only codes 1 to 4 map to a value; any other code is read as null.
		switch (v) {
			case 1 : return Acao.CLASSIFICADOR; 
			case 2 : return Acao.OPERADOR; 
			case 3 : return Acao.SUPERVISOR;
			case 4 : return Acao.PREPOSTO;
			default: return null;
		}
	}

}
