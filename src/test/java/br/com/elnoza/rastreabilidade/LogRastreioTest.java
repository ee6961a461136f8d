package br.com.elnoza.rastreabilidade;

import br.com.elnoza.gcc.api.rastreabilidade.exception.RastreabilidadeException;
import br.com.elnoza.gcc.api.rastreabilidade.model.LogRastreio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogRastreioTest {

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
}
