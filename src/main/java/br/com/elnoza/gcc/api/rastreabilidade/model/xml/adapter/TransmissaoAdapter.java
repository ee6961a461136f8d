/*
 * Converts CodigoTransmissao, the transmission service code used by Transmissao, to and from its
 * XML integer code, using getValor when writing and a switch over codes 1 to 3 when reading.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.CodigoTransmissao;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TransmissaoAdapter extends XmlAdapter<Integer, CodigoTransmissao> {

	@Override
	public Integer marshal(CodigoTransmissao v) {
		return v.getValor();
	}

	@Override
	public CodigoTransmissao unmarshal(Integer v) {
		// Unknown codes are read as null.
		switch (v) {
			case 1 : return CodigoTransmissao.TELECOLETA;
			case 2 : return CodigoTransmissao.WEBTA;
			case 3 : return CodigoTransmissao.XFB;
			default: return null;
		}
	}

}
