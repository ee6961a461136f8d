/*
 * Codes INTERNO as 1 and EXTERNO as 2, returned by getValor.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

public enum Local {

	INTERNO(1), EXTERNO(2);

	private Integer valor;
	
	private Local(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}
	
}
