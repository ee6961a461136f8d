/*
 * Numbers the four roles that act on a form with fixed codes 1 to 4, read through getValor.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum Acao {

	CLASSIFICADOR(1), OPERADOR(2), SUPERVISOR(3), PREPOSTO(4);
	
	private Integer valor;
	
	private Acao(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}
	
}
