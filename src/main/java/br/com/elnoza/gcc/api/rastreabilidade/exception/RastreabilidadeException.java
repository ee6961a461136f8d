package br.com.elnoza.gcc.api.rastreabilidade.exception;

/**
 * Classe utilizada para informar excecoes que possa ocorrer no uso da API de rastreabilidade
 */
public class RastreabilidadeException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so callers must declare or catch it; this form keeps only the message and no cause.
	 */
	public RastreabilidadeException(String mensagem) {
		super(mensagem);
	}

	public RastreabilidadeException(Throwable e) {
		super(e);
	}

}
