/*
 * Builds one traceability log for the image file named on the command line, attaches a capture
 * event to it and prints the log's CSV line, a rast file name and an integrity check. The log
 * first gets its identifier from the image and process, then its storage flow, then the event.
 */
import br.com.elnoza.gcc.api.rastreabilidade.exception.RastreabilidadeException;
import br.com.elnoza.gcc.api.rastreabilidade.model.LogRastreio;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Canal;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.TipoGeracao;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Captura;
import br.com.elnoza.gcc.api.rastreabilidade.util.RastreabilidadeUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

/**
 * Exemplo de uso: java -cp "target/classes:target/dependency/*" exemplo/Exemplo.java <imagem> <processo> <fluxo>
 */
public class Exemplo {

	/**
	 * args needs three values, and the last two must be integers; otherwise the failure happens
	 * before the try block and leaves main uncaught.
	 */
	public static void main(String[] args) throws Exception {
		File imagem = new File(args[0]);
		int processo = Integer.parseInt(args[1]);
		int fluxo = Integer.parseInt(args[2]);
		try {
			LogRastreio logRastreio = new LogRastreio();
			logRastreio.criarNIUR(imagem, processo);
			logRastreio.setFluxoArmazenamento(fluxo);

			Captura captura = new Captura();
			captura.setEstacaoCaptura("EST1");
			captura.setCodigoCanal(Canal.AGENCIA);
			captura.setTipoGeracao(TipoGeracao.DIGITALIZACAO);
			captura.setDataGeracaoLote(new Date());
			captura.setTamanho(imagem.length());
			logRastreio.setEvento(captura);

			System.out.println(logRastreio.obterLinhaCsv());
			System.out.println(RastreabilidadeUtils.getNomeArquivoRast(fluxo, "est1", "1"));
			// Reads the image again from disk and compares its bytes with the hash the log holds.
			System.out.println("Integridade: " + LogRastreio.verificarIntegridade(Files.readAllBytes(imagem.toPath()), logRastreio.getHash()));
		} catch (RastreabilidadeException e) {
			System.out.println(e.getMessage());
		}
	}

}
