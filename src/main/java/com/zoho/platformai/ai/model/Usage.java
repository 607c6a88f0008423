package com.zoho.platformai.ai.model;

/**
 * Token usage of one provider response, as read by a response parser. A value a provider does not
 * give is null or 0, as the parser's own Javadoc says.
 */
public interface Usage {
	Integer getPrompt_tokens();

	Integer getCompletion_tokens();

	Integer getTotal_tokens();

	Integer getDuration();

	Integer getVariations();

	String getOutputType();
}
