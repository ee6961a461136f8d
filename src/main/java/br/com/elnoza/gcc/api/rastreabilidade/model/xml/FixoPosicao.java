/*
 * Holds a fixo and posicao pair read from XML attributes of those names; with no setters, an
 * absent attribute leaves its field at 0.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import javax.xml.bind.annotation.XmlAttribute;

public class FixoPosicao {

	@XmlAttribute(name="fixo")
	private int fixo;
	@XmlAttribute(name="posicao")
	private int posicao;
	
	public int getFixo() {
		return fixo;
	}

	public int getPosicao() {
		return posicao;
	}
	
}
