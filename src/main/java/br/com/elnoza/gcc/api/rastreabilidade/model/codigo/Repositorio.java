/*
 * Gives the four repositories fixed codes 1 to 4, which stay the same if the constants are
 * reordered, unlike ordinal().
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum Repositorio {

	FILENET(1), ON_DEMAND(2), CIMG(3), IMAG(4);
	
	private Integer valor;
	
	private Repositorio(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}
	
}
