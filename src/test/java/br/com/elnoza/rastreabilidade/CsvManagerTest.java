/*
 * Checks how LogRastreio turns into a semicolon-separated CSV line. The @Before method builds a
 * valid record from a small file in the temporary folder, with process 42, flow 3 and a capture
 * event. Each test then either reads single columns of the line or breaks fields one at a time and
 * compares the exception messages thrown by obterLinhaCsv.
 */
package br.com.elnoza.rastreabilidade;

import br.com.elnoza.gcc.api.rastreabilidade.exception.RastreabilidadeException;
import br.com.elnoza.gcc.api.rastreabilidade.model.LogRastreio;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Canal;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Captura;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvManagerTest {
	/**
	 * JUnit creates a fresh temporary folder before each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Rebuilt before each test, so the changes one test makes never reach another.
	 */
	private LogRastreio logRastreio;

	private static final String NOME_ARQUIVO_FISICO = "teste.csv";
	private static final String EXT = ".csv";

	@Before
	public void criarLogRastreio() throws Exception {
		// The hash inside the NIUR is taken from these file bytes, so the expected 32-character
		// hash in column 2 holds only for this exact content.
		File documento = tmp.newFile(NOME_ARQUIVO_FISICO);
		Files.write(documento.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		logRastreio = new LogRastreio();
		logRastreio.criarNIUR(documento, 42);
		logRastreio.setFluxoArmazenamento(3);
		Captura captura = new Captura();
		captura.setCodigoCanal(Canal.AGENCIA);
		logRastreio.setEvento(captura);
	}

	@Test
	public void testeObterLinhaCsv() throws Exception {
		logRastreio.setConta(12345L);
		// The limit -1 keeps trailing empty columns, so the count of 25 holds even when the last
		// fields are blank.
		String[] colunas = logRastreio.obterLinhaCsv().split(";", -1);
		Assert.assertEquals(25, colunas.length);
		// criarNIUR sets the NIUR and the principal NIUR to the same value, so both of the first
		// two columns equal it.
		Assert.assertEquals(logRastreio.getNiur(), colunas[0]);
		Assert.assertEquals(logRastreio.getNiur(), colunas[1]);
		Assert.assertEquals("5d41402abc4b2a76b9719d911017c592", colunas[2]);
		Assert.assertEquals("1", colunas[3]);
		Assert.assertEquals("3", colunas[4]);
		Assert.assertEquals("42", colunas[5]);
		Assert.assertEquals("", colunas[6]);
		Assert.assertEquals("12345", colunas[12]);
		Assert.assertEquals(NOME_ARQUIVO_FISICO, colunas[21]);
		Assert.assertEquals(logRastreio.getXmlRastreabilidade(), colunas[23]);
		// Only the shape of the timestamp is checked, not its value.
		Assert.assertTrue(colunas[24].matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{5}"));
	}

	/**
	 * Fields are broken from the last check to the first, so each message also shows that the
	 * earlier check wins over the ones already failing.
	 */
	@Test
	public void testeValidacaoDaLinhaNaOrdemDosCampos() throws Exception {
		logRastreio.setDataProcessamento(null);
		verificarMensagem(logRastreio, "Campo data de processamento nao e valido, deve ser diferente de vazio.");
		// Zero counts as a flow that is set but too small, which gives a different message from
		// the missing flow tested in LogRastreioTest.
		logRastreio.setFluxoArmazenamento(0);
		verificarMensagem(logRastreio, "Campo fluxo nao e valido, deve ser maior que zero.");
		logRastreio.setNumeroProcesso(null);
		verificarMensagem(logRastreio, "Campo PROCESSO nao e valido, deve ser diferente de vazio.");
		// Three characters instead of the 32 a hash must have.
		logRastreio.setHash("abc");
		verificarMensagem(logRastreio, "Campo hash nao e valido, deve ser igual a 32 caracteres!");
		logRastreio.setNiurPrincipal("");
		verificarMensagem(logRastreio, "Campo NIUR Principal nao e valido, deve ser diferente de vazio.");
		// Dropping the first character leaves 50 of the required 51.
		logRastreio.setNiur(logRastreio.getNiur().substring(1));
		verificarMensagem(logRastreio, "Campo NIUR nao e valido, deve ser igual a 51 caracteres!");

		// With no event set, the event check fails before the null processing date is reached.
		LogRastreio semEvento = new LogRastreio();
		semEvento.criarNIUR(new byte[] { 1 }, 1);
		semEvento.setFluxoArmazenamento(1);
		semEvento.setDataProcessamento(null);
		verificarMensagem(semEvento, "Campo evento nao e valido, deve ser diferente de vazio.");
	}

	/**
	 * Assert.fail throws an AssertionError, which this catch does not take, so a line built
	 * without any error still fails the test.
	 */
	private static void verificarMensagem(LogRastreio log, String mensagem) {
		try {
			log.obterLinhaCsv();
			Assert.fail("linha gerada sem " + mensagem);
		} catch (RastreabilidadeException e) {
			Assert.assertEquals(mensagem, e.getMessage());
		}
	}
}
