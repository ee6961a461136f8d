/*
 * Writes small capture XML files to a temporary folder and reads them through XmlUtils, once from
 * a File and once from a URL. Each test checks the event as LogRastreio writes it back.
 */
package br.com.elnoza.rastreabilidade;

import br.com.elnoza.gcc.api.rastreabilidade.model.LogRastreio;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Captura;
import br.com.elnoza.gcc.api.rastreabilidade.util.XmlUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The event read back is written again by LogRastreio, so each code shows the enum the adapter
	 * gave; a code the adapter does not know comes back as null and is left out.
	 */
	@Test
	public void testeUnmarshallerDeArquivoConverteCodigos() throws Exception {
		// Persistence code 9 is expected to be dropped, while the generation and channel codes and
		// the five-digit fraction of the date must survive the round trip unchanged.
		File xml = escrever("captura.xml", "<captura><tipoPersistencia>9</tipoPersistencia><tipoGeracao>3</tipoGeracao>"
				+ "<codigoCanal>2</codigoCanal><dataGeracaoLote>2026-12-17 10:20:30.00400</dataGeracaoLote></captura>");
		LogRastreio logRastreio = new LogRastreio();
		logRastreio.setEvento(XmlUtils.unmarshaller(xml, Captura.class));
		String lido = logRastreio.getXmlRastreabilidade();
		Assert.assertTrue(lido.contains("<tipoGeracao>3</tipoGeracao>"));
		Assert.assertTrue(lido.contains("<codigoCanal>2</codigoCanal>"));
		Assert.assertTrue(lido.contains("<dataGeracaoLote>2026-12-17 10:20:30.00400</dataGeracaoLote>"));
		Assert.assertFalse(lido.contains("tipoPersistencia"));
	}

	@Test
	public void testeUnmarshallerDeUrlNaoCarregaEntidadeNemDtdExternos() throws Exception {
		File segredo = escrever("segredo.txt", "SEGREDO");
		// The DOCTYPE names a DTD file that does not exist and an entity pointing at the secret
		// file. Expecting "ab" means the entity expands to nothing and the missing DTD causes no
		// failure.
		File xml = escrever("externo.xml", "<!DOCTYPE captura SYSTEM \"ausente.dtd\" [<!ENTITY x SYSTEM \"" + segredo.toURI() + "\">]>"
				+ "<captura><estacaoCaptura>a&x;b</estacaoCaptura></captura>");
		LogRastreio logRastreio = new LogRastreio();
		logRastreio.setEvento(XmlUtils.unmarshaller(xml.toURI().toURL(), Captura.class));
		Assert.assertTrue(logRastreio.getXmlRastreabilidade().contains("<estacaoCaptura>ab</estacaoCaptura>"));
	}

	/**
	 * Files go in the JUnit TemporaryFolder, which is removed after each test. newFile fails if
	 * the name was already used in the same test.
	 */
	private File escrever(String nome, String conteudo) throws IOException {
		File arquivo = tmp.newFile(nome);
		Files.write(arquivo.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
		return arquivo;
	}
}
