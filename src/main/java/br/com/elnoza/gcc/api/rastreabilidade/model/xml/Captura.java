/*
 * Models a capture event as the XML element captura, mixing plain values with enum and date fields
 * whose XML form comes from the adapters named on them. Values are loaded through setters, and
 * JAXB reads the annotated fields directly. The primitive int fields are always written, as 0 when
 * never set. The object fields (strings, enums, date, size) can be null and are then left out.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Canal;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.TipoGeracao;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.TipoPersistencia;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.CanalAdapter;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.DateAdapter;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.TipoGeracaoAdapter;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.TipoOrigemAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="captura")
public class Captura implements Rastreavel{

	@XmlJavaTypeAdapter(TipoOrigemAdapter.class)
	private TipoPersistencia tipoPersistencia;
	@XmlElement
	private int origemProcesso;
	@XmlJavaTypeAdapter(TipoGeracaoAdapter.class)
	private TipoGeracao tipoGeracao;
	@XmlElement
	private String estacaoCaptura;
	@XmlJavaTypeAdapter(CanalAdapter.class)
	private Canal codigoCanal;
	@XmlElement
	private String usuarioCaptura;
	/**
	 * Written under the element name UORG, not uo; likewise tipoDocumento below becomes tipoDoc,
	 * so renaming either field leaves the XML unchanged.
	 */
	@XmlElement(name="UORG")
	private int uo;
	@XmlElement
	private int origemGeracao;
	@XmlElement(name="tipoDoc")
	private String tipoDocumento;
	@XmlElement
	private int quantidadeDocsLote;
	/**
	 * Its XML text comes from DateAdapter rather than from JAXB's default handling of Date.
	 */
	@XmlJavaTypeAdapter(DateAdapter.class)
	private Date dataGeracaoLote;
	/**
	 * Long rather than long, so a size that was never set is omitted from the XML instead of
	 * appearing as 0.
	 */
	@XmlElement
	private Long tamanho;

	public void setTipoPersistencia(TipoPersistencia tipoPersistencia) {
		this.tipoPersistencia = tipoPersistencia;
	}

	public void setOrigemProcesso(int origemProcesso) {
		this.origemProcesso = origemProcesso;
	}

	public void setTipoGeracao(TipoGeracao tipoGeracao) {
		this.tipoGeracao = tipoGeracao;
	}

	public void setEstacaoCaptura(String estacaoCaptura) {
		this.estacaoCaptura = estacaoCaptura;
	}

	public void setCodigoCanal(Canal codigoCanal) {
		this.codigoCanal = codigoCanal;
	}

	public void setUsuarioCaptura(String usuarioCaptura) {
		this.usuarioCaptura = usuarioCaptura;
	}

	public void setUo(int unidadeOrganizacional) {
		this.uo = unidadeOrganizacional;
	}

	public void setOrigemGeracao(int origemDeGeracao) {
		this.origemGeracao = origemDeGeracao;
	}

	public void setTipoDocumento(String tipoDeDocumento) {
		this.tipoDocumento = tipoDeDocumento;
	}

	public void setQuantidadeDocsLote(int quantidadeDeDocsNoLote) {
		this.quantidadeDocsLote = quantidadeDeDocsNoLote;
	}

	public void setDataGeracaoLote(Date dataDeGeracaoDoLote) {
		this.dataGeracaoLote = dataDeGeracaoDoLote;
	}

	public void setTamanho(Long tamanhoDoDocumento) {
		this.tamanho = tamanhoDoDocumento;
	}

	/**
	 * Fixed as CAPTURA, whatever the field values are.
	 */
	@Override
	public TipoEvento getEvento() {
		return TipoEvento.CAPTURA;
	}

}
