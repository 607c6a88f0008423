/*
 * Maps a usage JSON object keyed inputTokenCount, outputTokenCount and totalTokens onto the shared
 * Usage interface, storing null for any key that is absent. Each count can be replaced through its
 * setter and an output type attached later, while getVariations returns null in every case.
 */
package com.zoho.platformai.ai.responseparser.googlevertex;

import com.zoho.platformai.ai.model.Usage;

import org.json.JSONObject;

public class GoogleVertexUsageImpl implements Usage {
	private Integer prompt_tokens;
	private Integer completion_tokens;
	private Integer total_tokens;
	private String outputType;
	private Integer duration;
	
	public GoogleVertexUsageImpl(JSONObject usageObj) {
		this.prompt_tokens=usageObj.has("inputTokenCount")?usageObj.getInt("inputTokenCount"):null;
		this.completion_tokens=usageObj.has("outputTokenCount")?usageObj.getInt("outputTokenCount"):null;
		// The total is taken as sent rather than summed, so it need not equal prompt plus
		// completion, and later setters never recompute it.
		this.total_tokens=usageObj.has("totalTokens")?usageObj.getInt("totalTokens"):null;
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
