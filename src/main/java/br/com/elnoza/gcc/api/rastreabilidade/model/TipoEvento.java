/*
 * Lists the twelve traceability events, each with a fixed numeric code from 1 to 12. LogRastreio
 * writes that code, taken from getValor, into the event column of its CSV line.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model;

/**
 * Enum que estabelece os valores para eventos de rastreabilidade
 */
public enum TipoEvento {
	
	CAPTURA(1),
	CRIPTOGRAFIA(2),
	TRANSMISSAO(3),
	RECEPCAO(4),
	COMPLEMENTACAO(5),
	RECORTE_CARTAO_DE_ASSINATURA(6),
	ASSINATURA(7),
	DESCRIPTOGRAFIA(8),
	INCLUSAO_NO_REPOSITORIO(9),
	CONSULTA_NO_REPOSITORIO(10),
	IMPRESSAO(11),
	EXPORTACAO(12);
	
	private int valor;
	
	private TipoEvento(int valor){
		this.valor = valor;
	}
	
	public int getValor() {
		return valor;
	}
}
