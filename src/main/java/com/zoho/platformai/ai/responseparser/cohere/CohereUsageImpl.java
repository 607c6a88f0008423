/*
 * Maps a usage JSON object with inputTokenCount, outputTokenCount and totalTokens keys onto the
 * shared Usage interface, taking each count as given rather than deriving any of them. A missing
 * key leaves its count null. Setters can overwrite the counts or add an output type later, and
 * getVariations returns null in every case.
 */
package com.zoho.platformai.ai.responseparser.cohere;

import com.zoho.platformai.ai.model.Usage;

import org.json.JSONObject;

public class CohereUsageImpl implements Usage {
	private Integer prompt_tokens;
	private Integer completion_tokens;
	private Integer total_tokens;
	private Integer duration;
	private String outputType;
	
	public CohereUsageImpl(JSONObject usage) {
		this.prompt_tokens=usage.has("inputTokenCount")?usage.getInt("inputTokenCount"):null;
		this.completion_tokens=usage.has("outputTokenCount")?usage.getInt("outputTokenCount"):null;
		// The total is read as sent and not checked against the other two counts, so changing one
		// count later leaves it unchanged.
		this.total_tokens=usage.has("totalTokens")?usage.getInt("totalTokens"):null;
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
