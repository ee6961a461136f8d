/*
 * Holds the same five constants and codes 1 to 5 as TipoOrigem, so each value has a counterpart
 * there with the same name and number.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

public enum TipoPersistencia {

	ORIGINAL(1), COPIA_AUTENTICADA(2), COPIA_SIMPLES(3), COPIA_INTERNA(4), COPIA_FORNECIDA_PELO_CLIENTE(5);
	
	private Integer valor;
	
	private TipoPersistencia(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}

}
