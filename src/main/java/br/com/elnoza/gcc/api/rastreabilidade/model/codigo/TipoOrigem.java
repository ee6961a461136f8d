/*
 * Codes five document origin kinds, from ORIGINAL to COPIA_FORNECIDA_PELO_CLIENTE, as 1 to 5
 * through getValor.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

public enum TipoOrigem {

	ORIGINAL(1), COPIA_AUTENTICADA(2), COPIA_SIMPLES(3), COPIA_INTERNA(4), COPIA_FORNECIDA_PELO_CLIENTE(5);
	
	private Integer valor;
	
	private TipoOrigem(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}

}
