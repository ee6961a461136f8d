/*
 * Converts TipoPersistencia to and from its XML integer code, even though the class is named
 * TipoOrigemAdapter. It uses getValor when writing and a switch over codes 1 to 5 when reading.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml.adapter;

import br.com.elnoza.gcc.api.rastreabilidade.model.codigo.TipoPersistencia;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TipoOrigemAdapter extends XmlAdapter<Integer, TipoPersistencia> {

	@Override
	public Integer marshal(TipoPersistencia v) {
		return v.getValor();
	}

	@Override
	public TipoPersistencia unmarshal(Integer v) throws Exception {
		// Any code outside 1 to 5 yields null.
		switch (v) {
		case 1: return TipoPersistencia.ORIGINAL; 
		case 2: return TipoPersistencia.COPIA_AUTENTICADA;
		case 3: return TipoPersistencia.COPIA_SIMPLES; 
		case 4: return TipoPersistencia.COPIA_INTERNA; 
		case 5: return TipoPersistencia.COPIA_FORNECIDA_PELO_CLIENTE; 
		default: return null;
		}
	}

}
