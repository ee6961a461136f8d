/*
 * Fixes a numeric code from 1 to 3 for each reception service, returned by getValor.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

public enum CodigoRecepcao {

	TELECOLETA(1), WEBTA(2), XFB(3);
	
	private Integer valor;
	
	private CodigoRecepcao(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}
	
}
