/*
 * Gives each of the three channels a fixed code from 1 to 3, returned by getValor; the @XmlEnum
 * mapping by itself writes constant names, not these numbers.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum Canal {
	
	AGENCIA(1), DEPARTAMENTO(2), INTERNET_BANKING(3);
	
	private Integer valor;
	
	private Canal(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}

}
