/*
 * Describes a reception event, the element recepcao, with the reception service and the processing
 * station. Both are set through setters, a null field is left out of the XML, and getEvento always
 * answers RECEPCAO.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.CodigoRecepcao;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.RecepcaoAdapter;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="recepcao")
public class Recepcao implements Rastreavel{

	/**
	 * The service code goes through RecepcaoAdapter and is written as its number.
	 */
	@XmlJavaTypeAdapter(RecepcaoAdapter.class)
	private CodigoRecepcao codigoServicoRecepcao;
	/**
	 * A plain string; unlike the service code, it goes through no adapter.
	 */
	@XmlElement
	private String estacaoProcessamento;

	public void setCodigoServicoRecepcao(CodigoRecepcao codigoServicoRecepcao) {
		this.codigoServicoRecepcao = codigoServicoRecepcao;
	}

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}

	@Override
	public TipoEvento getEvento() {
		return TipoEvento.RECEPCAO;
	}

}
