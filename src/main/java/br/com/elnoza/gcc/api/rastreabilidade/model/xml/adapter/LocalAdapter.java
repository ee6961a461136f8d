package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Local;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class LocalAdapter extends XmlAdapter<Integer, Local> {

	/**
	 * Maps the XML integer code to Local. Only codes 1 and 2 are known, and any other code gives
	 * null.
	 */
	@Override
	public Local unmarshal(Integer v) throws Exception {
		switch (v) {
		case 1:
			return Local.INTERNO;
		case 2:
			return Local.EXTERNO;
		default:
			return null;
		}
	}

	/**
	 * Writes the enum's own getValor code, which unmarshal maps back.
	 */
	@Override
	public Integer marshal(Local v) throws Exception {
		return v.getValor();
	}

}
