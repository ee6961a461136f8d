/*
 * Exercises LogRastreio on its own: building the NIUR from a file or a byte array, the order of
 * checks obterLinhaCsv applies to an incomplete record, the XML produced when a capture or
 * complementation event is set, and the hash comparison in verificarIntegridade. The files written
 * by the tests go to a JUnit temporary folder, so their content, and with it the hash, is fixed by
 * each test.
 */
package br.com.elnoza.rastreabilidade;

import br.com.elnoza.gcc.api.rastreabilidade.exception.RastreabilidadeException;
import br.com.elnoza.gcc.api.rastreabilidade.model.LogRastreio;
import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Canal;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.TipoPersistencia;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Campo;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Captura;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Complementacao;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Formulario;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogRastreioTest {

	/**
	 * Created before each test and deleted after it; it holds the files whose bytes feed the hash.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Passes only if a RastreabilidadeException escapes. The catch checks the exact message and
	 * then rethrows, so the expected exception still reaches JUnit.
	 */
	@Test(expected = RastreabilidadeException.class)
	public void testeParaLancarExcecaoAoNaoPassarONiur() throws RastreabilidadeException {
		LogRastreio logRastreio = new LogRastreio();
		try {
			// Without criarNIUR, obterLinhaCsv is expected to reject the empty NIUR.
			logRastreio.obterLinhaCsv();
		} catch (RastreabilidadeException e) {
			Assert.assertEquals("Campo NIUR nao e valido, deve ser diferente de vazio.", e.getMessage());
			throw new RastreabilidadeException("Campo NIUR nao e valido, deve ser diferente de vazio.");
		}
	}

	@Test(expected = RastreabilidadeException.class)
	public void testeParaLancarExcecaoAoPassar0AoNumeroDeProcesso()
			throws RastreabilidadeException, NoSuchAlgorithmException, IOException {
		LogRastreio logRastreio = new LogRastreio();
		File file = new File("C:\\Users\\usuario.exemplo\\Desktop\\454-001.jpg");
		// Process number 0 lies outside the range in the expected message, which is above zero and
		// below 99999.
		logRastreio.criarNIUR(file, 0);
		try {
			logRastreio.obterLinhaCsv();
		} catch (RastreabilidadeException e) {
			Assert.assertEquals("Campo PROCESSO nao e valido, deve ser maior que zero e menor que 99999!",
					e.getMessage());
			throw new RastreabilidadeException(
					"Campo PROCESSO nao e valido, deve ser maior que zero e menor que 99999!");
		}
	}

	@Test(expected = RastreabilidadeException.class)
	public void testeParaLancarExcecaoAoNaoPassarOFluxoProcessamento()
			throws RastreabilidadeException, NoSuchAlgorithmException, IOException {
		LogRastreio logRastreio = new LogRastreio();
		// Three known bytes give a file that exists and has content to hash.
		File file = tmp.newFile("454-001.jpg");
		Files.write(file.toPath(), new byte[] { 1, 2, 3 });
		// Process 1 is the smallest value above zero, so the missing flow is the next expected
		// failure.
		logRastreio.criarNIUR(file, 1);
		try {
			logRastreio.obterLinhaCsv();
		} catch (RastreabilidadeException e) {
			Assert.assertEquals("Campo fluxo nao e valido, deve ser diferente de vazio.", e.getMessage());
			throw new RastreabilidadeException("Campo fluxo nao e valido, deve ser diferente de vazio.");
		}
	}

	@Test
	public void testeCriarNIURDoArquivo() throws Exception {
		// The five bytes written here fix the hash asserted below.
		File file = tmp.newFile("documento.jpg");
		Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
		LogRastreio logRastreio = new LogRastreio();
		logRastreio.criarNIUR(file, 42);
		String niur = logRastreio.getNiur();
		// The 51 characters come from 14 digits, the process padded to 5 digits (42 becomes 00042)
		// and the 32-character hash: 14 + 5 + 32 = 51.
		Assert.assertEquals(51, niur.length());
		Assert.assertTrue(niur.substring(0, 14).matches("\\d{14}"));
		Assert.assertEquals("00042", niur.substring(14, 19));
		Assert.assertEquals("5d41402abc4b2a76b9719d911017c592", logRastreio.getHash());
		Assert.assertTrue(niur.endsWith(logRastreio.getHash()));
		// A NIUR created this way is also its own principal NIUR.
		Assert.assertEquals(niur, logRastreio.getNiurPrincipal());
		Assert.assertEquals(Integer.valueOf(42), logRastreio.getNumeroProcesso());
		// The physical name is the file name alone, without the temporary folder's path.
		Assert.assertEquals("documento.jpg", logRastreio.getNomeFisicoDocumento());
		// Process 100000 is past the accepted range, and the NIUR built above must still be there
		// afterwards, so the failed call does not replace it.
		try {
			logRastreio.criarNIUR(new byte[] { 1 }, 100000);
			Assert.fail("processo 100000 aceito");
		} catch (RastreabilidadeException e) {
			Assert.assertEquals(niur, logRastreio.getNiur());
		}
	}

	@Test
	public void testeEventoCaptura() throws Exception {
		Captura captura = new Captura();
		captura.setCodigoCanal(Canal.AGENCIA);
		captura.setTipoPersistencia(TipoPersistencia.COPIA_SIMPLES);
		// Parsed with a day-only pattern, so the time is midnight, which shows as zeros in the XML
		// below.
		captura.setDataGeracaoLote(new SimpleDateFormat("dd/MM/yyyy").parse("17/12/2026"));
		LogRastreio logRastreio = new LogRastreio();
		// setEvento derives both the event type and the XML from the event object.
		logRastreio.setEvento(captura);
		Assert.assertEquals(TipoEvento.CAPTURA, logRastreio.getEventoRastreabilidade());
		String xml = logRastreio.getXmlRastreabilidade();
		// The persistence type and the channel are written as numeric codes, 3 and 1 here, not as
		// names.
		Assert.assertTrue(xml.contains("<rastreabilidade><captura><tipoPersistencia>3</tipoPersistencia>"));
		Assert.assertTrue(xml.contains("<codigoCanal>1</codigoCanal>"));
		Assert.assertTrue(xml.contains("<dataGeracaoLote>2026-12-17 00:00:00.00000</dataGeracaoLote>"));
	}

	/**
	 * The repeated Campo is dropped by the form, so two "campo" elements remain.
	 */
	@Test
	public void testeEventoComplementacaoComCamposSemRepeticao() throws Exception {
		Formulario formulario = new Formulario();
		formulario.addCampo(criarCampo("agencia", "1234"));
		formulario.addCampo(criarCampo("conta", "5678"));
		formulario.addCampo(criarCampo("agencia", "1234"));
		Complementacao complementacao = new Complementacao();
		complementacao.addFormulario(formulario);
		LogRastreio logRastreio = new LogRastreio();
		logRastreio.setEvento(complementacao);
		Assert.assertEquals(TipoEvento.COMPLEMENTACAO, logRastreio.getEventoRastreabilidade());
		String xml = logRastreio.getXmlRastreabilidade();
		Assert.assertTrue(xml.contains("<rastreabilidade><complementacao><forms><form><campos><campo>"));
		// Splitting on the tag gives one more piece than there are tags, and the limit -1 keeps an
		// empty last piece, so subtracting one counts the tags exactly.
		Assert.assertEquals(2, xml.split("<campo>", -1).length - 1);
		Assert.assertTrue(xml.contains("<campo><nome>agencia</nome><valor>1234</valor></campo>"));
		Assert.assertTrue(xml.contains("<campo><nome>conta</nome><valor>5678</valor></campo>"));
	}

	@Test
	public void testeVerificarIntegridade() throws Exception {
		byte[] bytes = "hello".getBytes(StandardCharsets.UTF_8);
		LogRastreio logRastreio = new LogRastreio();
		// Sets the hash from the bytes, with process 1, the smallest accepted value.
		logRastreio.criarNIUR(bytes, 1);
		Assert.assertTrue(LogRastreio.verificarIntegridade(bytes, logRastreio.getHash()));
		// Changing the case of a single letter changes the hash, so the check fails.
		Assert.assertFalse(LogRastreio.verificarIntegridade("hellO".getBytes(StandardCharsets.UTF_8), logRastreio.getHash()));
		// A null array and an empty hash both give false instead of an exception.
		Assert.assertFalse(LogRastreio.verificarIntegridade(null, logRastreio.getHash()));
		Assert.assertFalse(LogRastreio.verificarIntegridade(bytes, ""));
	}

	/**
	 * Two calls with the same name and value build fields that the form then drops as a repeat.
	 */
	private static Campo criarCampo(String nome, String valor) {
		Campo campo = new Campo();
		campo.setNome(nome);
		campo.setValor(valor);
		return campo;
	}
}
