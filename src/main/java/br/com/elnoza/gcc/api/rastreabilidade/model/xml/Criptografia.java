/*
 * Encryption event written as criptografia; its only data is the processing station, so a null
 * station yields an element with no children.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="criptografia")
public class Criptografia implements Rastreavel{

	@XmlElement
	private String estacaoProcessamento;

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}

	@Override
	public TipoEvento getEvento() {
		return TipoEvento.CRIPTOGRAFIA;
	}

}
