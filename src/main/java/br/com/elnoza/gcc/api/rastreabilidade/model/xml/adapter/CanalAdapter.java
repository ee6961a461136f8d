/*
 * Converts Canal to and from its XML integer code, using getValor when writing and a switch over
 * codes 1 to 3 when reading.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Canal;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CanalAdapter extends XmlAdapter<Integer, Canal> {

	@Override
	public Integer marshal(Canal v) throws Exception {
		return v.getValor();
	}

	@Override
	public Canal unmarshal(Integer v) {
		// Any code other than 1, 2 or 3 is read as null.
		switch (v) {
			case 1 : return Canal.AGENCIA; 
			case 2 : return Canal.DEPARTAMENTO; 
			case 3 : return Canal.INTERNET_BANKING; 
			default: return null;
		}
	} 

}
