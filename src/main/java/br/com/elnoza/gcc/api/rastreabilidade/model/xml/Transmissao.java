/*
 * Converts Transmissao, a traceable transmission record, into a "transmissao" XML element with two
 * fields set only through setters. Its event type is always TRANSMISSAO.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.CodigoTransmissao;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.TransmissaoAdapter;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "transmissao")
public class Transmissao implements Rastreavel {
	
	/**
	 * Written as an integer code by TransmissaoAdapter rather than as the enum's name; reading it
	 * back turns unknown codes into null.
	 */
	@XmlJavaTypeAdapter(TransmissaoAdapter.class)
	private CodigoTransmissao codigoServicoTransmissao;
	
	/**
	 * The class has no getters, so JAXB reads this field directly.
	 */
	@XmlElement
	private String estacaoProcessamento;
	
	public void setCodigoServicoTransmissao(CodigoTransmissao codigoServicoTransmissao) {
		this.codigoServicoTransmissao = codigoServicoTransmissao;
	}

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}
	
	@Override
	public TipoEvento getEvento() {
		return TipoEvento.TRANSMISSAO;
	}
	
}
