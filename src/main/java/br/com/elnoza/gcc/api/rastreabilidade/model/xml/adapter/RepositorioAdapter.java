/*
 * Converts Repositorio to and from the integer code in XML, using getValor when writing and a
 * switch over codes 1 to 4 when reading.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Repositorio;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class RepositorioAdapter extends XmlAdapter<Integer, Repositorio> {

	@Override
	public Integer marshal(Repositorio v) throws Exception {
		return v.getValor();
	}

	@Override
	public Repositorio unmarshal(Integer v) throws Exception {
		// Any code outside 1 to 4 is read as null, so the repository field stays unset.
		switch (v){
			case 1 : return Repositorio.FILENET;
			case 2 : return Repositorio.ON_DEMAND;
			case 3 : return Repositorio.CIMG;
			case 4 : return Repositorio.IMAG;
			default: return null;
		}
	}

}
