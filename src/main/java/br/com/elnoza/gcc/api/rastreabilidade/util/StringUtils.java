package br.com.elnoza.gcc.api.rastreabilidade.util;

public class StringUtils {

	private StringUtils() {
	}

	/**
	 * Completa o texto a esquerda com o caractere ate o tamanho; um texto ja desse tamanho fica igual
	 */
	public static String padLeft(String texto, int tamanho, char caractere) {
		StringBuilder sb = new StringBuilder(texto);
		while (sb.length() < tamanho) {
			sb.insert(0, caractere);
		}
		return sb.toString();
	}

	/**
	 * Completa o texto a direita com o caractere ate o tamanho; um texto ja desse tamanho fica igual
	 */
	public static String padRight(String texto, int tamanho, char caractere) {
		StringBuilder sb = new StringBuilder(texto);
		while (sb.length() < tamanho) {
			sb.append(caractere);
		}
		return sb.toString();
	}

	public static boolean isNullOrEmpty(String texto) {
		return texto == null || texto.isEmpty();
	}

	public static boolean notNullOrEmpty(String texto) {
		return !isNullOrEmpty(texto);
	}

}
