/*
 * Holds one form inside a completion event: its name, action, date, two user codes, processing
 * station and a set of fields. Unlike the event classes, its XML mapping sits on the getter and
 * setter pairs, with adapters for the action and the date and a campos wrapper around campo
 * elements. It has no @XmlRootElement, so it is marshalled as a child, such as a form in
 * Complementacao.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Acao;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.AcaoAdapter;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.DateAdapter;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

public class Formulario {

	private String nomeForm;
	private Acao acao;
	private Date data;
	private String iUsuario;
	private String cUsuario;
	/**
	 * A HashSet, so a Campo equal to one already present is dropped, and the campo elements come
	 * out in no fixed order.
	 */
	private Set<Campo> campos = new HashSet<Campo>();
	private String estacaoProcessamento;
	
	public String getNomeForm() {
		return nomeForm;
	}

	public void setNomeForm(String nomeForm) {
		this.nomeForm = nomeForm;
	}

	public Acao getAcao() {
		return acao;
	}

	@XmlJavaTypeAdapter(AcaoAdapter.class)
	public void setAcao(Acao acao) {
		this.acao = acao;
	}

	public Date getData() {
		return data;
	}

	@XmlJavaTypeAdapter(DateAdapter.class)
	public void setData(Date data) {
		this.data = data;
	}

	public String getiUsuario() {
		return iUsuario;
	}

	public void setiUsuario(String iUsuario) {
		this.iUsuario = iUsuario;
	}

	public String getcUsuario() {
		return cUsuario;
	}

	public void setcUsuario(String cUsuario) {
		this.cUsuario = cUsuario;
	}

	/**
	 * Returns the live set, so changes made through it alter this form.
	 */
	public Set<Campo> getCampos() {
		return campos;
	}

	@XmlElement(name="campo")
	@XmlElementWrapper(name="campos")
	public void setCampos(Set<Campo> campos) {
		this.campos = campos;
	}

	public String getEstacaoProcessamento() {
		return estacaoProcessamento;
	}

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}
	
	/**
	 * Returns false and leaves the set unchanged when an equal Campo is already present; throws
	 * NullPointerException if setCampos was given null.
	 */
	public boolean addCampo(Campo campo) {
		return campos.add(campo);
	}
	
}
