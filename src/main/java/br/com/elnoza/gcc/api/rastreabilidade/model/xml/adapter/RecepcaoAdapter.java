/*
 * Converts CodigoRecepcao to and from its XML integer code, using getValor when writing and a
 * switch over codes 1 to 3 when reading.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.CodigoRecepcao;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class RecepcaoAdapter extends XmlAdapter<Integer, CodigoRecepcao> {

	@Override
	public Integer marshal(CodigoRecepcao v) throws Exception {
		return v.getValor();
	}

	@Override
	public CodigoRecepcao unmarshal(Integer v) {
		// Unlisted codes become null rather than raising an error, so an unknown code leaves the
		// field empty.
		switch (v) {
			case 1 : return CodigoRecepcao.TELECOLETA;
			case 2 : return CodigoRecepcao.WEBTA;
			case 3 : return CodigoRecepcao.XFB;
			default: return null;
		}
	}

}
