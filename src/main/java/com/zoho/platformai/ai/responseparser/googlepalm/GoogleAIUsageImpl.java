/*
 * Reads promptTokenCount, candidatesTokenCount and totalTokenCount from a usage JSON object into
 * the shared Usage interface, leaving any absent count null. Besides the count setters,
 * setDuration and setOutputType let a duration and an output type be attached after parsing.
 * getVariations returns null in every case.
 */
package com.zoho.platformai.ai.responseparser.googlepalm;

import com.zoho.platformai.ai.model.Usage;

import org.json.JSONObject;

public class GoogleAIUsageImpl implements Usage {
	private Integer prompt_tokens;
	private Integer completion_tokens;
	private Integer total_tokens;
	private Integer duration;
	private String outputType;
	
	public GoogleAIUsageImpl(JSONObject usageObj) {
		this.prompt_tokens=usageObj.has("promptTokenCount")?usageObj.getInt("promptTokenCount"):null;
		// The completion count comes from candidatesTokenCount. A key that is present but not
		// numeric makes getInt throw a JSONException, which the has check does not prevent.
		this.completion_tokens=usageObj.has("candidatesTokenCount")?usageObj.getInt("candidatesTokenCount"):null;
		this.total_tokens=usageObj.has("totalTokenCount")?usageObj.getInt("totalTokenCount"):null;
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

	public void setDuration(Integer duration) {
		this.duration = duration;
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
