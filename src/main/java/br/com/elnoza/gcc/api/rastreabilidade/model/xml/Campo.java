package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import java.util.Objects;

/**
 * Campo de um formulario, escrito como "campo" com "nome" e "valor". Dois campos com o mesmo nome
 * e valor sao iguais, para que o Formulario guarde apenas um.
 */
public class Campo {

	private String nome;
	private String valor;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Campo)) {
			return false;
		}
		Campo outro = (Campo) obj;
		return Objects.equals(nome, outro.nome) && Objects.equals(valor, outro.valor);
	}

	@Override
	public int hashCode() {
		return Objects.hash(nome, valor);
	}

}
