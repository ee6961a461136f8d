/*
 * Represents a completion event, the element complementacao, that groups a batch, a company and
 * any number of forms. The forms list starts empty but not null, so addFormulario works straight
 * away. In the XML each form becomes a form element inside a forms wrapper.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Local;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.LocalAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="complementacao")
public class Complementacao implements Rastreavel{

	@XmlJavaTypeAdapter(LocalAdapter.class)
	private Local local;
	@XmlElement
	private String lote;
	@XmlElement
	private String empresa;
	@XmlElement(name="form")
	@XmlElementWrapper(name="forms")
	private List<Formulario> formularios = new ArrayList<Formulario>();

	public void setLocal(Local local) {
		this.local = local;
	}

	public void setLote(String lote) {
		this.lote = lote;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	/**
	 * Replaces the list with the caller's own list, not a copy; passing null makes later
	 * addFormulario calls throw NullPointerException.
	 */
	public void setFormularios(List<Formulario> formularios) {
		this.formularios = formularios;
	}

	/**
	 * With the starting ArrayList this returns true and keeps insertion order, which is the order
	 * of the form elements.
	 */
	public boolean addFormulario(Formulario formulario) {
		return formularios.add(formulario);
	}

	@Override
	public TipoEvento getEvento() {
		return TipoEvento.COMPLEMENTACAO;
	}

}
