/*
 * Converts TipoGeracao to and from the integer code in XML, using getValor when writing and a
 * switch over codes 1 to 3 when reading.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.TipoGeracao;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TipoGeracaoAdapter extends XmlAdapter<Integer, TipoGeracao> {

	@Override
	public Integer marshal(TipoGeracao v) throws Exception {
		return v.getValor();
	}

	@Override
	public TipoGeracao unmarshal(Integer v) throws Exception {
		// Codes other than 1, 2 and 3 are read as null.
		switch (v) {
			case 1 : return TipoGeracao.DIGITIZACAO; 
			case 2 : return TipoGeracao.DIGITALIZACAO; 
			case 3 : return TipoGeracao.IMPORTACAO; 
			default: return null;
		}
	}

}
