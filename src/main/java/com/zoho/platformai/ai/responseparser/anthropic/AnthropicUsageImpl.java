/*
 * Wraps the token counts from an Anthropic-style usage JSON object behind the shared Usage
 * interface. It reads input_tokens and output_tokens at construction and derives the total from
 * them. Setters let callers overwrite each count or attach an output type afterwards, and
 * getVariations returns null in every case.
 */
package com.zoho.platformai.ai.responseparser.anthropic;

import com.zoho.platformai.ai.model.Usage;

import org.json.JSONObject;

public class AnthropicUsageImpl implements Usage {
	private Integer prompt_tokens;
	private Integer completion_tokens;
	private Integer total_tokens;
	private Integer duration;
	private String outputType;
	
	public AnthropicUsageImpl(JSONObject usageObj) {
		this.prompt_tokens=usageObj.has("input_tokens")?usageObj.getInt("input_tokens"):null;
		this.completion_tokens=usageObj.has("output_tokens")?usageObj.getInt("output_tokens"):null;
		// The total exists only when both counts are present, so the null check guards the
		// unboxing in the sum. For 12 input and 30 output tokens it stores 42.
		total_tokens=(prompt_tokens != null && completion_tokens != null) ? prompt_tokens + completion_tokens : null;
	}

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

	/**
	 * Setting a single count through the setters above does not update this total.
	 */
	public void setTotalTokens(Integer total_tokens) {
		this.total_tokens = total_tokens;
	}
	
	@Override
	public Integer getDuration() {
		return duration;
	}

	@Override
	public Integer getVariations() {
		return null;
	}

	@Override
	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
}
