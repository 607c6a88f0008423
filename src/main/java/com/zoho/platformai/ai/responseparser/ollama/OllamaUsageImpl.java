/*
 * Builds Usage token counts from either of two Ollama response shapes: the native one with
 * prompt_eval_count and eval_count, or an OpenAI-compatible usage object with prompt_tokens,
 * completion_tokens and total_tokens. Counts parsed from JSON default to 0 when a key is absent,
 * while the duration-only and empty constructors leave them null. Variations and output type are
 * set afterwards through setters, and no setter recomputes the total.
 */
package com.zoho.platformai.ai.responseparser.ollama;

import com.zoho.platformai.ai.model.Usage;

import org.json.JSONObject;

public class OllamaUsageImpl implements Usage {
	private Integer prompt_tokens;
	private Integer completion_tokens;
	private Integer total_tokens;
	private Integer duration;
	private Integer variations;
	private String outputType;
	
	/**
	 * Treats the object as an OpenAI-compatible usage block, giving the same result as the
	 * two-argument constructor called with false.
	 */
	public OllamaUsageImpl(JSONObject usageObj) {
		this.prompt_tokens=usageObj.has("prompt_tokens")?usageObj.getInt("prompt_tokens"):0;
		this.completion_tokens=usageObj.has("completion_tokens")?usageObj.getInt("completion_tokens"):0;
		this.total_tokens=usageObj.has("total_tokens")?usageObj.getInt("total_tokens"):0;
	}
	
	/**
	 * Constructor for OllamaUsageImpl that handles both native Ollama format and OpenAI-compatible format.
	 * 
	 * @param responseObj The response object containing usage data
	 * @param isNativeOllamaFormat Whether the response is from native Ollama (true) or OpenAI-compatible API (false)
	 */
	public OllamaUsageImpl(JSONObject responseObj, boolean isNativeOllamaFormat) {
		// The caller must state which shape it passes, since the object itself is not inspected to
		// tell the two apart.
		if (isNativeOllamaFormat) {
			// Parse native Ollama token fields
			this.prompt_tokens = responseObj.has("prompt_eval_count") ? responseObj.getInt("prompt_eval_count") : 0;
			this.completion_tokens = responseObj.has("eval_count") ? responseObj.getInt("eval_count") : 0;
			// Native responses are read without a total key, so it is summed from the two counts.
			// Those counts default to 0 and so are never null here; for example, 10 prompt and 25
			// eval tokens give 35.
			this.total_tokens = this.prompt_tokens + this.completion_tokens;
		} else {
			// Parse OpenAI-compatible token fields
			this.prompt_tokens = responseObj.has("prompt_tokens") ? responseObj.getInt("prompt_tokens") : 0;
			this.completion_tokens = responseObj.has("completion_tokens") ? responseObj.getInt("completion_tokens") : 0;
			this.total_tokens = responseObj.has("total_tokens") ? responseObj.getInt("total_tokens") : 0;
		}
	}
	
	/**
	 * Only duration is set; all token counts remain null.
	 */
	public OllamaUsageImpl(Integer duration) {
		this.duration=duration;
	}

	public OllamaUsageImpl() {}
	
	@Override
	public Integer getPrompt_tokens() {
		return prompt_tokens;
	}

	public void setPromptTokens(Integer prompt_tokens) {
		this.prompt_tokens = prompt_tokens;
	}

	@Override
	public Integer getCompletion_tokens() {
		return completion_tokens;
	}

	public void setCompletionTokens(Integer completion_tokens) {
		this.completion_tokens = completion_tokens;
	}

	@Override
	public Integer getTotal_tokens() {
		return total_tokens;
	}

	public void setTotalTokens(Integer total_tokens) {
		this.total_tokens = total_tokens;
	}

	@Override
	public Integer getDuration() {
		return duration;
	}

	@Override
	public Integer getVariations() {
		return variations;
	}

	public void setVariations(Integer variations) {
		this.variations = variations;
	}

	@Override
	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
}
