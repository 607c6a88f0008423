/*
 * Holds token counts for the Usage interface from an OpenAI-style usage object with prompt_tokens,
 * completion_tokens and total_tokens, or carries only a duration when built from an Integer.
 * Counts read from JSON default to 0 when a key is absent, while the duration-only and empty
 * constructors leave every count null. Variations and output type are filled in through setters.
 */
package com.zoho.platformai.ai.responseparser.deepseek;

import com.zoho.platformai.ai.model.Usage;

import org.json.JSONObject;

public class DeepSeekUsageImpl implements Usage {
	private Integer prompt_tokens;
	private Integer completion_tokens;
	private Integer total_tokens;
	private Integer duration;
	private Integer variations;
	private String outputType;
	
	public DeepSeekUsageImpl(JSONObject usageObj) {
		// A missing key yields 0 rather than null, so the getters report zero tokens for a
		// response that sent no count.
		this.prompt_tokens=usageObj.has("prompt_tokens")?usageObj.getInt("prompt_tokens"):0;
		this.completion_tokens=usageObj.has("completion_tokens")?usageObj.getInt("completion_tokens"):0;
		this.total_tokens=usageObj.has("total_tokens")?usageObj.getInt("total_tokens"):0;
	}
	
	/**
	 * Token fields stay null here, unlike the JSON constructor, which never leaves them null.
	 */
	public DeepSeekUsageImpl(Integer duration) {
		this.duration=duration;
	}

	public DeepSeekUsageImpl() {}
	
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

	@Override
	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public void setVariations(Integer variations) {
		this.variations = variations;
	}
}
