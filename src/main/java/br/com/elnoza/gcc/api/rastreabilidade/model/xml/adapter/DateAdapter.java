/*
 * Converts Date to and from XML text, using the same Constantes.FORMATADOR_DATA_SAIDA_XML
 * formatter in both directions so that written and parsed patterns match.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.Constantes;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateAdapter extends XmlAdapter<String, Date> {

	@Override
	public String marshal(Date v) throws Exception {
		return Constantes.FORMATADOR_DATA_SAIDA_XML.format(v);
	}

	@Override
	public Date unmarshal(String v) throws Exception {
		return Constantes.FORMATADOR_DATA_SAIDA_XML.parse(v);
	}

}
