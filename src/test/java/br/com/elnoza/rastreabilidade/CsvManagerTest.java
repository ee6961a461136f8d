package br.com.elnoza.rastreabilidade;

import br.com.elnoza.gcc.api.rastreabilidade.model.LogRastreio;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public class CsvManagerTest {
	/**
	 * JUnit creates a fresh temporary folder before each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private LogRastreio logRastreio;

	private static final String NOME_ARQUIVO_FISICO = "teste.csv";
	private static final String EXT = ".csv";
}
