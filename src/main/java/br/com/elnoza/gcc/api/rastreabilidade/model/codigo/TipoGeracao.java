/*
 * Codes the three generation types as 1 to 3 through getValor; the @XmlEnum mapping alone writes
 * constant names instead.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.codigo;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum TipoGeracao {

	DIGITIZACAO(1), DIGITALIZACAO(2), IMPORTACAO(3);
	
	private Integer valor;
	
	private TipoGeracao(Integer valor) {
		this.valor = valor;
	}
	
	public Integer getValor() {
		return valor;
	}
	
}
