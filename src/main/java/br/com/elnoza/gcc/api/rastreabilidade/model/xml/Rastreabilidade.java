/*
 * Wraps a single event of type T in a rastreabilidade element; @XmlSeeAlso adds the twelve listed
 * event classes to the JAXB context, because type erasure hides T from JAXB.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement(name="rastreabilidade")
@XmlSeeAlso( { Assinatura.class, Captura.class, Complementacao.class, ConsultaRepositorio.class, Criptografia.class,
			   Descriptografia.class, InclusaoRepositorio.class, Recepcao.class, Recorte.class, Transmissao.class, Impressao.class, 
			   Exportacao.class} )
public class Rastreabilidade<T extends Rastreavel> {

	@XmlAnyElement
	private T evento;
	
	public void setEvento(T evento) {
		this.evento = evento;
	}
	
}
