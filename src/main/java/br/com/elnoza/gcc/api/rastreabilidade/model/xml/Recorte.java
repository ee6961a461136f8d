package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Traced event that carries only the processing station. The event type is fixed by the class.
 */
@XmlRootElement(name = "recorte")
public class Recorte implements Rastreavel {
	
	@XmlElement
	private String estacaoProcessamento;

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}

	@Override
	public TipoEvento getEvento() {
		// Constant per class, whatever the station value holds.
		return TipoEvento.RECORTE_CARTAO_DE_ASSINATURA;
	}
	
}
