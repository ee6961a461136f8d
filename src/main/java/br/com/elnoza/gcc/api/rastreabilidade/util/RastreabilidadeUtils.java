/*
 * Provides null checks and builds trace-log and zip file names from the same pattern. The pattern
 * is a prefix, the padded flow number, the uppercased station, the current date and the padded
 * sequence.
 */
package br.com.elnoza.gcc.api.rastreabilidade.util;

import br.com.elnoza.gcc.api.rastreabilidade.model.Constantes;

import java.util.Date;

public class RastreabilidadeUtils {

	private RastreabilidadeUtils() {
	}

	/**
	 * Boolean.TRUE and Boolean.FALSE are auto-unboxed to the primitive result.
	 */
	public static boolean isNull(Object object) {
		if (object == null) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	public static boolean notNull(Object object) {
		if (object != null) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	/**
	 * Differs from getNomeArquivoZip only in the extension, so both names share every other part
	 * for the same inputs and moment.
	 */
	public static String getNomeArquivoRast(int fluxo, String estacao, String sequencia) {
		return getNomeArquivo(fluxo, estacao, sequencia, Constantes.EXTENCAO_LOG_RASTREIO);
	}

	public static String getNomeArquivoZip(int fluxo, String estacao, String sequencia) {
		return getNomeArquivo(fluxo, estacao, sequencia, Constantes.EXTENCAO_ZIP);
	}
	
	/**
	 * The flow is padded with StringUtils.padLeft to width 5 with '0', and the sequence to width
	 * 3. A null or empty station leaves an empty slot between two underscores. The date part comes
	 * from new Date() at call time, so two calls can differ.
	 */
	private static String getNomeArquivo(int fluxo, String estacao, String sequencia, String extensao) {
		return new StringBuilder(Constantes.PREFIXO_NOME_RASTREIO)
				.append(StringUtils.padLeft(String.valueOf(fluxo), 5, '0'))
				.append('_')
				.append(StringUtils.notNullOrEmpty(estacao) ? estacao.toUpperCase() : "")
				.append("_")
				.append(Constantes.FORMATADOR_DATA_NOME_LOG.format(new Date()))
				.append("_")
				.append(StringUtils.padLeft(sequencia, 3, '0'))
				.append(extensao)
				.toString();
	}

}
