/*
 * Checks that rast and zip names follow one pattern. For flow 42, station "est1" and sequence "7",
 * the name is RAST_00042_EST1, then nineteen digits, then _007.
 */
package br.com.elnoza.rastreabilidade;

import br.com.elnoza.gcc.api.rastreabilidade.util.RastreabilidadeUtils;

import org.junit.Assert;
import org.junit.Test;

public class RastreabilidadeUtilsTest {

	@Test
	public void testeNomesDosArquivosRastEZip() {
		Assert.assertTrue(RastreabilidadeUtils.getNomeArquivoRast(42, "est1", "7").matches("RAST_00042_EST1_\\d{19}_007\\.rast"));
		Assert.assertTrue(RastreabilidadeUtils.getNomeArquivoZip(42, "est1", "7").matches("RAST_00042_EST1_\\d{19}_007\\.zip"));
	}
}
