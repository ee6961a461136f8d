/*
 * Marks an inclusion into a repository, written as the element repositorio. Unlike the other
 * events it holds the repository as a raw Integer rather than the Repositorio enum, so the number
 * is written as given and left out when null.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="repositorio")
public class InclusaoRepositorio implements Rastreavel{

	@XmlElement
	private Integer codigoRepositorio;
	@XmlElement
	private String estacaoProcessamento;
	
	public void setCodigoRepositorio(Integer codigoRepositorio) {
		this.codigoRepositorio = codigoRepositorio;
	}
	
	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}
	
	@Override
	public TipoEvento getEvento() {
		return TipoEvento.INCLUSAO_NO_REPOSITORIO;
	}

}
