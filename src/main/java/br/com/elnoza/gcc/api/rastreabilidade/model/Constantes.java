/*
 * Holds the constants shared by the traceability API: one date formatter for each output
 * (processing timestamp, NIUR, log file name, XML output), a size limit, the text encoding, the
 * log file name prefix and extensions, the CSV separator and the platform line break.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model;

import java.text.SimpleDateFormat;

public class Constantes {
	
	/**
	 * The private constructor keeps the class from being instantiated, so only its static members
	 * are used.
	 */
	private Constantes(){
		
	}
	
	public static final SimpleDateFormat FORMATADOR_DATA_PROCESSAMENTO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSS");
	
	public static final SimpleDateFormat FORMATADOR_DATA_NIUR = new SimpleDateFormat("yyyyMMddHHmmssSSSSS");
	

	/** ddMMyyyyHHmmssSSSSS (dia (2) mes (2) ano (4) horas (2) minutos (2) segundos (2) milesimos (5) ) */
	public static final SimpleDateFormat FORMATADOR_DATA_NOME_LOG = new SimpleDateFormat("ddMMyyyyHHmmssSSSSS");
	
	public static final SimpleDateFormat FORMATADOR_DATA_SAIDA_XML = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSS");
	
	
	
	public static final int TAMANHO_MAXIMO_NUIR = 100;

	public static final String ENCONDING = "UTF-8";
	
	public static final String PREFIXO_NOME_RASTREIO = "RAST_";
	
	public static final String EXTENCAO_LOG_RASTREIO = ".rast";
	
	public static final String EXTENCAO_ZIP = ".zip";
	
	/**
	 * LogRastreio.obterLinhaCsv puts this between every column of a trace line.
	 */
	public static final char SEPARADOR = ';';
	public static final String NOVA_LINHA = System.getProperty("line.separator");
}
