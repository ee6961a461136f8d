/*
 * Lets each event report its fixed event type through getEvento.
 */
package br.com.elnoza.gcc.api.rastreabilidade.model.xml;

import br.com.elnoza.gcc.api.rastreabilidade.model.TipoEvento;

public interface Rastreavel {

	TipoEvento getEvento();
	
}
