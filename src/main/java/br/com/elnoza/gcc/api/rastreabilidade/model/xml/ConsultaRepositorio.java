/*
 * Records a query against a repository as the element consulta, with the repository code,
 * processing station, user code and name, and a juncao number. The repository enum is converted
 * through RepositorioAdapter. Strings left null are omitted, while juncao, a primitive int, is
 * always written, as 0 if unset. getEvento fixes the kind as CONSULTA_NO_REPOSITORIO.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;
import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.Repositorio;
import br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter.RepositorioAdapter;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name="consulta")
public class ConsultaRepositorio implements Rastreavel{

	@XmlJavaTypeAdapter(RepositorioAdapter.class)
	private Repositorio codigoRepositorio;
	@XmlElement
	private String estacaoProcessamento;
	@XmlElement
	private String codigoUsuario;
	@XmlElement
	private String nomeUsuario;
	@XmlElement
	private int juncao;

	public void setCodigoRepositorio(Repositorio codigoRepositorio) {
		this.codigoRepositorio = codigoRepositorio;
	}

	public void setEstacaoProcessamento(String estacaoProcessamento) {
		this.estacaoProcessamento = estacaoProcessamento;
	}

	public void setCodigoUsuario(String codigoUsuario) {
		this.codigoUsuario = codigoUsuario;
	}

	public void setNomeUsuario(String nomeUsuario) {
		this.nomeUsuario = nomeUsuario;
	}

	public void setJuncao(int juncao) {
		this.juncao = juncao;
	}

	@Override
	public TipoEvento getEvento() {
		return TipoEvento.CONSULTA_NO_REPOSITORIO;
	}

}
