/*
 * Uses the same three constants and codes as CodigoRecepcao, here for the transmission service;
 * getValor returns 1 to 3.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

public enum CodigoTransmissao {

	TELECOLETA(1), WEBTA(2), XFB(3);
	
	private Integer valor;
	
	private CodigoTransmissao(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}

}
