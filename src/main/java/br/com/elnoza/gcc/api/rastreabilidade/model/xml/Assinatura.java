/*
 * Describes a signature event as the JAXB element assinatura, carrying seven text fields that are
 * set through setters and read by JAXB straight from the annotated fields, since there are no
 * getters. A field left null is omitted from the XML. getEvento always reports ASSINATURA, so
 * callers can tell the event kind without looking at any field.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="assinatura")
public class Assinatura implements Rastreavel{

	@XmlElement
	private String codigoServico;
	@XmlElement
	private String estacaoProcessamento;
	@XmlElement
	private String tipo;
	@XmlElement
	private String carimboTempo;
	@XmlElement
	private String chave;
	@XmlElement
	private String politica;
	@XmlElement
	private String algotimoHash;

	public void setCodigoServico(String codigoServicoAssinatura) {
		this.codigoServico = codigoServicoAssinatura;
	}

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setCarimboTempo(String carimboTempo) {
		this.carimboTempo = carimboTempo;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public void setPolitica(String politica) {
		this.politica = politica;
	}

	public void setAlgotimoHash(String algotimoHash) {
		this.algotimoHash = algotimoHash;
	}

	@Override
	public TipoEvento getEvento() {
		return TipoEvento.ASSINATURA;
	}

}
