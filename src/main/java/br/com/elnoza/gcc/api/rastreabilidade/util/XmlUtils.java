/*
 * Reads XML files or URLs into JAXB-annotated objects and writes objects back to XML text. Both
 * reading overloads send their input through criarFonteSegura, which wraps it in a SAX reader with
 * external entities and external DTD loading switched off. Each call builds a fresh JAXBContext
 * for the requested class, so no state is shared between calls.
 */
package br.com.elnoza.gcc.api.rastreabilidade.util;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XmlUtils {
	
	private XmlUtils() {}

	public static <T> T unmarshaller(File xmlFile, Class<T> type) throws JAXBException {
		JAXBContext jaxbContext = JAXBContext.newInstance(type);
		Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        // The file is passed as its URI string so the SAX reader opens it itself. type.cast throws
        // ClassCastException when the root element maps to a different class.
        return type.cast(jaxbUnmarshaller.unmarshal(criarFonteSegura(new InputSource(xmlFile.toURI().toString()))));
	}
	
	public static <T> T unmarshaller(URL xmlUrl, Class<T> type) throws JAXBException {
		JAXBContext jaxbContext = JAXBContext.newInstance(type);
		Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        // toExternalForm gives the parser a system ID, so the reader fetches the URL content
        // itself.
        return type.cast(jaxbUnmarshaller.unmarshal(criarFonteSegura(new InputSource(xmlUrl.toExternalForm()))));
	}
	
	public static <T> String convertXml(T type) throws JAXBException {
		// The context is built from the object's runtime class, so that class must carry the JAXB
		// root annotation, as Recorte and Transmissao do.
		JAXBContext context = JAXBContext.newInstance(type.getClass());
		Marshaller m = context.createMarshaller();
		StringWriter ws = new StringWriter();
		m.marshal(type, ws);		
		return ws.toString();
		
	}

	// Leitor SAX sem resolucao de entidades externas nem carga de DTD externo
	private static SAXSource criarFonteSegura(InputSource inputSource) throws JAXBException {
		try {
			// A new factory is created for each parse, so the feature settings below never leak
			// between calls.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// JAXB needs namespace-aware SAX events to match elements to annotated names.
			factory.setNamespaceAware(true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			return new SAXSource(reader, inputSource);
		} catch (ParserConfigurationException | SAXException e) {
			// An unsupported feature or parser setup error becomes a JAXBException, so callers
			// deal with only the one exception type that unmarshaller declares.
			throw new JAXBException(e);
		}
	}

}
