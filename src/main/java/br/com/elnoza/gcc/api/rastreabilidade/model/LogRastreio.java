/*
 * Builds one traceability record for a captured document and turns it into a semicolon-separated
 * log line. criarNIUR hashes the document bytes and builds the 51-character identifier from a
 * 14-digit time prefix, the 5-digit process number and the hash. setEvento records the event type
 * and serializes the event into XML. The setters fill the bank, branch, account and document
 * columns. obterLinhaCsv checks the required fields before it writes anything, so criarNIUR (or
 * the matching setters), setFluxoArmazenamento and setEvento must all run first. The static
 * verificarIntegridade recomputes a hash and compares it with a stored one.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model;

import static br.com.elnoza.gcc.api.rastreabilidade.model.Constantes.FORMATADOR_DATA_PROCESSAMENTO;
import static br.com.elnoza.gcc.api.rastreabilidade.model.Constantes.SEPARADOR;

import br.com.elnoza.gcc.api.rastreabilidade.exception.RastreabilidadeException;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Rastreabilidade;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.Rastreavel;
import br.com.elnoza.gcc.api.rastreabilidade.util.HashUtils;
import br.com.elnoza.gcc.api.rastreabilidade.util.RastreabilidadeUtils;
import br.com.elnoza.gcc.api.rastreabilidade.util.StringUtils;
import br.com.elnoza.gcc.api.rastreabilidade.util.XmlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.xml.bind.JAXBException;

/**
 * Classe utilizada para rastrear o documento capturado
 * o objeto dessa classe eh mapeado no arquivo de log
 */
public class LogRastreio {

	/** Niur do documento */
	private String niur = "";

	/** Codigo identificador do documento */
	private String hash = "";

	/** Niur principal do documento */
	private String niurPrincipal = "";

	/** Evento de rastreabilidade */
	private TipoEvento eventoRastreabilidade;
	
	/** Informacoes completas da rastreabilidade */
	private String xmlRastreabilidade = "";

	/**
	 * The numeric columns are wrapper types, so an unset value stays null and obterLinhaCsv writes
	 * an empty column for it instead of a zero.
	 */
	private Integer fluxoArmazenamento;
	private Integer numeroProcesso;

	private Integer bancoCaptura;
	private Integer bancoProcessamento;
	private Integer banco;

	private Integer agenciaCaptura;
	private Integer agenciaProcessamento;
	private Integer agencia;

	private Long conta;
	private Integer cpfCnpj;
	private Integer filialCnpj;
	private Integer controleCpfCnpj;
	private String cmc7 = "";
	private Integer integridade;
	private Integer processamento;
	private Integer situacaoDocumento;
	private String mimetype = "";
	private String nomeFisicoDocumento = "";
	private Integer icorDocumento;

	/** Data na criacao do objeto */
	private Date dataProcessamento = new Date();

	public LogRastreio() {
	}

	/**
	 * Define o NIUR do documento e gera o codigo identificador do documento
	 * O NIUR eh o mesmo para o mesmo documento capturado em um determinado tempo e para um mesmo processo
	 * 
	 * @param image imagem do documento
	 * @param processo numero do processo
	 * @throws NoSuchAlgorithmException excecao ao criar o codigo identificador do documento
	 */
	public void criarNIUR(File image, int processo) throws IOException, NoSuchAlgorithmException, RastreabilidadeException {
		// The process number is validated before the file is read, so a bad value fails without
		// any I/O.
		validaCampoProcesso(processo);
		byte[] bytes = obterBytes(image);
		// Only this overload fills nomeFisicoDocumento; callers of the byte[] overload must use
		// setNomeFisicoDocumento.
		nomeFisicoDocumento = image.getName();
		criarNIUR(bytes, processo);
	}

	/**
	 * Define o NIUR do documento e gera o codigo identificador do documento
	 * O NIUR eh o mesmo para o mesmo documento capturado em um determinado tempo e para um mesmo processo
	 * 
	 * @param bytes imagem do documento
	 * @param processo numero do processo
	 * @throws NoSuchAlgorithmException excecao ao criar o codigo identificador do documento
	 */
	public void criarNIUR(byte[] bytes, int processo) throws IOException, NoSuchAlgorithmException, RastreabilidadeException {
		validaCampoProcesso(processo);
		// The current time in milliseconds becomes the time part of the NIUR, so capturing the
		// same bytes for the same process at another moment gives a different NIUR.
		String data = String.valueOf(new Date().getTime());
		// The time part is forced to exactly 14 characters. A 13-digit millisecond count goes to
		// padRight with width 14 and '0', and anything longer than 14 is cut to its first 14.
		data = data.length() > 14 ? data.substring(0, 14) : StringUtils.padRight(data, 14, '0');
		hash = HashUtils.criarHash(bytes);
		// The layout is time (14) + process (5, padded with '0' on the left, e.g. 42 gives 00042)
		// + hash. With a 32-character hash that is 14 + 5 + 32 = 51, the length validaCampoNiur
		// requires.
		niur = new StringBuilder(data).append(StringUtils.padLeft(String.valueOf(processo), 5, '0')).append(hash).toString();
		// The principal NIUR starts equal to the NIUR. setNiurPrincipal can replace it afterwards.
		niurPrincipal = niur;
		// The process number is stored so the later validaCampoProcesso(numeroProcesso) check in
		// validaCamposObrigatoriosLinha passes.
		numeroProcesso = processo;
	}

	/**
	 * Takes Integer so the same check serves both the int arguments (autoboxed) and the nullable
	 * numeroProcesso field. The accepted range 1..99999 always fits the 5-digit slot of the NIUR.
	 */
	private void validaCampoProcesso(Integer processo) throws RastreabilidadeException {
		if(RastreabilidadeUtils.isNull(processo)){
			throw new RastreabilidadeException("Campo PROCESSO nao e valido, deve ser diferente de vazio.");
		} else if(processo <= 0 || processo > 99999){
			throw new RastreabilidadeException("Campo PROCESSO nao e valido, deve ser maior que zero e menor que 99999!");
		}
	}
	
	/**
	 * 51 is the length criarNIUR produces from 14 + 5 + a 32-character hash. A value set through
	 * setNiur is checked only here, when the line is built.
	 */
	private void validaCampoNiur() throws RastreabilidadeException {
		if(StringUtils.isNullOrEmpty(niur)){
			throw new RastreabilidadeException("Campo NIUR nao e valido, deve ser diferente de vazio.");
		} else if(niur.length() != 51){
			throw new RastreabilidadeException("Campo NIUR nao e valido, deve ser igual a 51 caracteres!");
		}
	}
	
	/**
	 * The same 51-character rule applies to niurPrincipal, whether it was copied by criarNIUR or
	 * set directly.
	 */
	private void validaCampoNiurPrincipal() throws RastreabilidadeException {
		if(StringUtils.isNullOrEmpty(niurPrincipal)){
			throw new RastreabilidadeException("Campo NIUR Principal nao e valido, deve ser diferente de vazio.");
		} else if(niurPrincipal.length() != 51){
			throw new RastreabilidadeException("Campo NIUR Principal nao e valido, deve ser igual a 51 caracteres!");
		}
	}
	
	/**
	 * The hash must be exactly 32 characters, the length the NIUR layout relies on.
	 */
	private void validaCampoHash() throws RastreabilidadeException {
		if(StringUtils.isNullOrEmpty(hash)){
			throw new RastreabilidadeException("Campo hash nao e valido, deve ser diferente de vazio.");
		} else if(hash.length() != 32){
			throw new RastreabilidadeException("Campo hash nao e valido, deve ser igual a 32 caracteres!");
		}
	}
	
	/**
	 * criarNIUR never sets fluxoArmazenamento, so it must be set through its setter to a value of
	 * at least 1 before obterLinhaCsv.
	 */
	private void validaCampoFluxo() throws RastreabilidadeException {
		if(RastreabilidadeUtils.isNull(fluxoArmazenamento)){
			throw new RastreabilidadeException("Campo fluxo nao e valido, deve ser diferente de vazio.");
		} else if(fluxoArmazenamento <= 0){
			throw new RastreabilidadeException("Campo fluxo nao e valido, deve ser maior que zero.");
		}
	}
	
	/**
	 * eventoRastreabilidade has no setter of its own. Only setEvento assigns it, so that call is
	 * required before a line can be built.
	 */
	private void validaCampoEvento() throws RastreabilidadeException {
		if(RastreabilidadeUtils.isNull(eventoRastreabilidade)){
			throw new RastreabilidadeException("Campo evento nao e valido, deve ser diferente de vazio.");
		}
	}
	
	/**
	 * dataProcessamento starts as the creation time, so this fails only after
	 * setDataProcessamento(null).
	 */
	private void validaCampoDataProcessamento() throws RastreabilidadeException {
		if(RastreabilidadeUtils.isNull(dataProcessamento)){
			throw new RastreabilidadeException("Campo data de processamento nao e valido, deve ser diferente de vazio.");
		}
	}
	
	/**
	 * The checks run in this order and stop at the first failure, so the exception message names
	 * only the first invalid field.
	 */
	private void validaCamposObrigatoriosLinha() throws RastreabilidadeException {
		validaCampoNiur();
		validaCampoNiurPrincipal();
		validaCampoHash();
		validaCampoProcesso(numeroProcesso);
		validaCampoFluxo();
		validaCampoEvento();
		validaCampoDataProcessamento();
	}
	
	/**
	 * Define o tipo de evento e cria o arquivo xml relacionado ao evento
	 * 
	 * @param evento objeto que sofreu o evento para rastreabilidade
	 * @throws JAXBException excecao ao converter objeto para xml
	 */
	public <T extends Rastreavel> void setEvento(T evento) throws JAXBException {
		// The event is wrapped in a Rastreabilidade so the XML has the wrapper as its root rather
		// than the bare event.
		Rastreabilidade<T> xml = new Rastreabilidade<T>();
		xml.setEvento(evento);
		// The event type is assigned before the XML conversion. If convertXml throws, this record
		// keeps the new type alongside the XML from the previous call.
		this.eventoRastreabilidade = evento.getEvento();
		this.xmlRastreabilidade = XmlUtils.convertXml(xml);
	}

	public String getNiur() {
		return niur;
	}

	public void setNiur(String niur) {
		this.niur = niur;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public String getNiurPrincipal() {
		return niurPrincipal;
	}

	public void setNiurPrincipal(String niurPrincipal) {
		this.niurPrincipal = niurPrincipal;
	}

	public Integer getFluxoArmazenamento() {
		return fluxoArmazenamento;
	}

	public void setFluxoArmazenamento(Integer fluxoArmazenamento) {
		this.fluxoArmazenamento = fluxoArmazenamento;
	}

	public Integer getNumeroProcesso() {
		return numeroProcesso;
	}

	public void setNumeroProcesso(Integer numeroProcesso) {
		this.numeroProcesso = numeroProcesso;
	}

	public Integer getBancoCaptura() {
		return bancoCaptura;
	}

	public void setBancoCaptura(Integer bancoCaptura) {
		this.bancoCaptura = bancoCaptura;
	}

	public Integer getBancoProcessamento() {
		return bancoProcessamento;
	}

	public void setBancoProcessamento(Integer bancoProcessamento) {
		this.bancoProcessamento = bancoProcessamento;
	}

	public Integer getBanco() {
		return banco;
	}

	public void setBanco(Integer banco) {
		this.banco = banco;
	}

	public Integer getAgenciaCaptura() {
		return agenciaCaptura;
	}

	public void setAgenciaCaptura(Integer agenciaCaptura) {
		this.agenciaCaptura = agenciaCaptura;
	}

	public Integer getAgenciaProcessamento() {
		return agenciaProcessamento;
	}

	public void setAgenciaProcessamento(Integer agenciaProcessamento) {
		this.agenciaProcessamento = agenciaProcessamento;
	}

	public Integer getAgencia() {
		return agencia;
	}

	public void setAgencia(Integer agencia) {
		this.agencia = agencia;
	}

	public Long getConta() {
		return conta;
	}

	public void setConta(Long conta) {
		this.conta = conta;
	}

	public Integer getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(Integer cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public Integer getFilialCnpj() {
		return filialCnpj;
	}

	public void setFilialCnpj(Integer filialCnpj) {
		this.filialCnpj = filialCnpj;
	}

	public Integer getControleCpfCnpj() {
		return controleCpfCnpj;
	}

	public void setControleCpfCnpj(Integer controleCpfCnpj) {
		this.controleCpfCnpj = controleCpfCnpj;
	}

	public String getCmc7() {
		return cmc7;
	}

	public void setCmc7(String cmc7) {
		this.cmc7 = cmc7;
	}

	public Integer getIntegridade() {
		return integridade;
	}

	public void setIntegridade(Integer integridade) {
		this.integridade = integridade;
	}

	public Integer getProcessamento() {
		return processamento;
	}

	public void setProcessamento(Integer processamento) {
		this.processamento = processamento;
	}

	public Integer getSituacaoDocumento() {
		return situacaoDocumento;
	}

	public void setSituacaoDocumento(Integer situacaoDocumento) {
		this.situacaoDocumento = situacaoDocumento;
	}

	public String getMimetype() {
		return mimetype;
	}

	public void setMimetype(String mimetype) {
		this.mimetype = mimetype;
	}

	public String getNomeFisicoDocumento() {
		return nomeFisicoDocumento;
	}

	public void setNomeFisicoDocumento(String nomeFisicoDocumento) {
		this.nomeFisicoDocumento = nomeFisicoDocumento;
	}

	public Integer getIcorDocumento() {
		return icorDocumento;
	}

	public void setIcorDocumento(Integer icorDocumento) {
		this.icorDocumento = icorDocumento;
	}

	public Date getDataProcessamento() {
		return dataProcessamento;
	}

	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	/**
	 * The event type and the XML have getters only, because setEvento sets both together.
	 */
	public TipoEvento getEventoRastreabilidade() {
		return eventoRastreabilidade;
	}

	public String getXmlRastreabilidade() {
		return xmlRastreabilidade;
	}

	/**
	 * Gera o formato CSV com os dados do objeto
	 * 
	 * @return conteudo do objeto no formato csv
	 */
	public String obterLinhaCsv() throws RastreabilidadeException {
		// The columns are, in order: niur, niurPrincipal, hash, event code, fluxo, processo, the
		// three banco fields, the three agencia fields, conta, cpfCnpj, filial, controle, cmc7,
		// integridade, processamento, situacao, mimetype, file name, icor, XML and processing
		// date. That makes 25 columns joined by 24 separators, and readers of the log depend on
		// this order.
		try {
			validaCamposObrigatoriosLinha();
			// Past validation, the required fields are known to be non-null. The String fields
			// start as "" and are appended without a null check, while the optional numeric fields
			// become "" when they are null.
			return new StringBuilder(niur).append(SEPARADOR)
				.append(niurPrincipal).append(SEPARADOR)
				.append(hash).append(SEPARADOR)
				.append(eventoRastreabilidade.getValor()).append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(fluxoArmazenamento) ? fluxoArmazenamento : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(numeroProcesso) ? numeroProcesso : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(bancoCaptura) ? bancoCaptura : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(bancoProcessamento) ? bancoProcessamento : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(banco) ? banco : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(agenciaCaptura) ? agenciaCaptura : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(agenciaProcessamento) ? agenciaProcessamento : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(agencia) ? agencia : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(conta) ? conta : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(cpfCnpj) ? cpfCnpj : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(filialCnpj) ? filialCnpj : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(controleCpfCnpj) ? controleCpfCnpj : "").append(SEPARADOR)
				.append(cmc7).append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(integridade) ? integridade : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(processamento) ? processamento : "").append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(situacaoDocumento) ? situacaoDocumento : "").append(SEPARADOR)
				.append(mimetype).append(SEPARADOR)
				.append(nomeFisicoDocumento).append(SEPARADOR)
				.append(RastreabilidadeUtils.notNull(icorDocumento) ? icorDocumento : "").append(SEPARADOR)
				.append(xmlRastreabilidade).append(SEPARADOR)
				.append(FORMATADOR_DATA_PROCESSAMENTO.format(dataProcessamento.getTime()))
				.toString();	
		} catch (RastreabilidadeException e) {
			// Callers receive a new exception that carries only the message of the validation
			// failure.
			throw new RastreabilidadeException(e.getMessage());
		}
		
	}
		
	@Override
	public String toString() {
		// Unlike obterLinhaCsv, this performs no validation, includes the full XML, and prints the
		// date with Date.toString rather than the processing formatter.
		return new StringBuilder("[niur=").append(niur)
			.append(", niurPrincipal=").append(niurPrincipal)
			.append(", hash=").append(hash)
			.append(", eventoRastreabilidade=").append(eventoRastreabilidade)
			.append(", xmlRastreabilidade=").append(xmlRastreabilidade)
			.append(", fluxoArmazenamento=").append(fluxoArmazenamento)
			.append(", numeroProcesso=").append(numeroProcesso)
			.append(", bancoCaptura=").append(bancoCaptura)
			.append(", bancoProcessamento=").append(bancoProcessamento)
			.append(", banco=").append(banco)
			.append(", agenciaCaptura=").append(agenciaCaptura)
			.append(", agenciaProcessamento=").append(agenciaProcessamento)
			.append(", agencia=").append(agencia)
			.append(", conta=").append(conta)
			.append(", cpfCnpj=").append(cpfCnpj)
			.append(", filialCnpj=").append(filialCnpj)
			.append(", controleCpfCnpj=").append(controleCpfCnpj)
			.append(", cmc7=").append(cmc7)
			.append(", integridade=").append(integridade)
			.append(", processamento=").append(processamento)
			.append(", situacaoDocumento=").append(situacaoDocumento)
			.append(", mimetype=").append(mimetype)
			.append(", nomeFisicoDocumento=").append(nomeFisicoDocumento)
			.append(", icorDocumento=").append(icorDocumento)
			.append(", dataProcessamento=").append(dataProcessamento)
			.append("]").toString();
	}
	
	/**
	 * Cria um hash para o documento e verifica com a hash passada por parametro
	 * 
	 * @param arquivo imagem do documento em bytes
	 * @param hash hash que esta associada a imagem
	 * @return true se a hash estiver correta para gerar o documento ou false se o documento originial não gera a hash
	 * @throws NoSuchAlgorithmException
	 */
	public static boolean verificarIntegridade(byte[] arquivo, String hash) throws NoSuchAlgorithmException {
		
		// A null byte array or a null or empty hash returns false before any hashing is done.
		if(RastreabilidadeUtils.isNull(arquivo)){
			return false;
		} else if(StringUtils.isNullOrEmpty(hash)){
			return false;
		} else {
			// The hash is recomputed with the same HashUtils.criarHash that criarNIUR uses, then
			// compared case-sensitively with String.equals.
			String gerado = HashUtils.criarHash(arquivo);
			return gerado.equals(hash);
		}
	}
	
	/**
	 * Obtem os bytes de uma imagem
	 * 
	 * @param file referencia do arquivo da imagem
	 * @return bytes da imagem
	 * @throws IOException excecao ao acessar o arquivo em determinado momento
	 */
	private static byte[] obterBytes(File file) throws IOException {
		// The buffer is sized from file.length() cast to int, and the whole file is taken in a
		// single read call.
		byte[] bytesImagem = new byte[(int) file.length()];
		FileInputStream fis = new FileInputStream(file);
		try {
			fis.read(bytesImagem);
		} finally {
			// The stream is closed in finally, so it is released even when read throws.
			fis.close();
		}
		return bytesImagem;
	}
}
