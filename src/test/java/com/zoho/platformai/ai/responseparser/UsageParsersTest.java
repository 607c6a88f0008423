/*
 * Checks each of the seven Usage parsers on a small JSON body, then the branches they share:
 * counts given without tokens, absent keys, a missing Anthropic count and a present but
 * non-numeric count. Every check reads through the Usage getters, so a parser passes only if its
 * interface methods give the expected prompt, completion and total. Most bodies carry a total that
 * differs from the sum of its parts, so a test can tell a summed total from one taken as given.
 */
package com.zoho.platformai.ai.responseparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zoho.platformai.ai.model.Usage;
import com.zoho.platformai.ai.responseparser.anthropic.AnthropicUsageImpl;
import com.zoho.platformai.ai.responseparser.cohere.CohereUsageImpl;
import com.zoho.platformai.ai.responseparser.deepseek.DeepSeekUsageImpl;
import com.zoho.platformai.ai.responseparser.googlepalm.GoogleAIUsageImpl;
import com.zoho.platformai.ai.responseparser.googlevertex.GoogleVertexUsageImpl;
import com.zoho.platformai.ai.responseparser.ollama.OllamaUsageImpl;
import com.zoho.platformai.ai.responseparser.openai.OpenAIUsageImpl;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * One test a job of the seven parsers, then the branches they rest on, read through Usage alone.
 */
class UsageParsersTest {

	private static JSONObject json(String text) {
		return new JSONObject(text);
	}

	/**
	 * assertEquals compares the boxed values, so an expected null demands null and will not accept
	 * 0.
	 */
	private static void assertTokens(Integer prompt, Integer completion, Integer total, Usage usage) {
		assertEquals(prompt, usage.getPrompt_tokens());
		assertEquals(completion, usage.getCompletion_tokens());
		assertEquals(total, usage.getTotal_tokens());
	}

	@Test
	void anthropicSumsInputAndOutputTokens() {
		// 17 plus 58 gives 75 with no total key in the body, so the total must be computed.
		assertTokens(17, 58, 75, new AnthropicUsageImpl(json("{\"input_tokens\":17,\"output_tokens\":58}")));
	}

	@Test
	void cohereReadsCountsAndTotalAsReported() {
		// 20 is not 5 plus 7, so the total must come from totalTokens rather than a sum.
		assertTokens(5, 7, 20, new CohereUsageImpl(json("{\"inputTokenCount\":5,\"outputTokenCount\":7,\"totalTokens\":20}")));
	}

	@Test
	void deepSeekReadsCountsAndTotalAsGiven() {
		assertTokens(3, 4, 10, new DeepSeekUsageImpl(json("{\"prompt_tokens\":3,\"completion_tokens\":4,\"total_tokens\":10}")));
	}

	@Test
	void googleAIReadsCandidatesAsCompletionAndDurationOnlyFromSetter() {
		// The body holds duration 4, yet the getter must stay null until setDuration is called, so
		// the constructor ignores that key.
		GoogleAIUsageImpl usage = new GoogleAIUsageImpl(
				json("{\"promptTokenCount\":8,\"candidatesTokenCount\":9,\"totalTokenCount\":30,\"duration\":4}"));
		assertTokens(8, 9, 30, usage);
		assertNull(usage.getDuration());
		usage.setDuration(4);
		assertEquals(4, ((Usage) usage).getDuration());
	}

	@Test
	void googleVertexReadsCountsAndTotalAsReported() {
		assertTokens(11, 12, 40, new GoogleVertexUsageImpl(json("{\"inputTokenCount\":11,\"outputTokenCount\":12,\"totalTokens\":40}")));
	}

	@Test
	void ollamaNativeSumsTopLevelCountsWhileCompatibleTakesTotalAsGiven() {
		// One body holds both key sets, and 9 is neither 1 plus 2 nor 26 plus 290, so each mode
		// shows which keys it read.
		JSONObject response = json("{\"prompt_eval_count\":26,\"eval_count\":290,"
				+ "\"prompt_tokens\":1,\"completion_tokens\":2,\"total_tokens\":9}");
		// true sums the top-level counts: 26 plus 290 gives 316.
		assertTokens(26, 290, 316, new OllamaUsageImpl(response, true));
		// false and the one-argument constructor read the prompt, completion and total keys,
		// taking 9 as given.
		assertTokens(1, 2, 9, new OllamaUsageImpl(response, false));
		assertTokens(1, 2, 9, new OllamaUsageImpl(response));
	}

	@Test
	void openAIReadsCountsAndTotalAsGiven() {
		assertTokens(13, 21, 50, new OpenAIUsageImpl(json("{\"prompt_tokens\":13,\"completion_tokens\":21,\"total_tokens\":50}")));
	}

	@Test
	void nonTokenOutputCarriesDurationVariationsAndOutputType() {
		// The integer constructors take a duration and leave all three counts null, while
		// variations and output type come only from the setters.
		OpenAIUsageImpl openAI = new OpenAIUsageImpl(7);
		openAI.setVariations(2);
		openAI.setOutputType("image");
		OllamaUsageImpl ollama = new OllamaUsageImpl(7);
		ollama.setVariations(2);
		ollama.setOutputType("image");
		DeepSeekUsageImpl deepSeek = new DeepSeekUsageImpl(7);
		deepSeek.setVariations(2);
		deepSeek.setOutputType("image");
		for (Usage usage : new Usage[] { openAI, ollama, deepSeek }) {
			assertEquals(7, usage.getDuration());
			assertEquals(2, usage.getVariations());
			assertEquals("image", usage.getOutputType());
			assertTokens(null, null, null, usage);
		}
	}

	@Test
	void absentKeysGiveNullOrZeroByProvider() {
		JSONObject empty = json("{}");
		// Anthropic, Cohere, Google AI and Google Vertex leave absent counts null.
		for (Usage usage : new Usage[] { new AnthropicUsageImpl(empty), new CohereUsageImpl(empty),
				new GoogleAIUsageImpl(empty), new GoogleVertexUsageImpl(empty) }) {
			assertTokens(null, null, null, usage);
		}
		// DeepSeek, all three Ollama forms and OpenAI give 0 for absent counts, the total
		// included.
		for (Usage usage : new Usage[] { new DeepSeekUsageImpl(empty), new OllamaUsageImpl(empty, true),
				new OllamaUsageImpl(empty, false), new OllamaUsageImpl(empty), new OpenAIUsageImpl(empty) }) {
			assertTokens(0, 0, 0, usage);
		}
	}

	@Test
	void anthropicTotalIsNullWhenEitherCountIsAbsent() {
		// One absent count makes the Anthropic total null instead of a sum that treats the gap as
		// 0.
		assertTokens(17, null, null, new AnthropicUsageImpl(json("{\"input_tokens\":17}")));
		assertTokens(null, 58, null, new AnthropicUsageImpl(json("{\"output_tokens\":58}")));
	}

	@Test
	void presentNonNumericCountThrowsJSONException() {
		// A key that is present but not numeric fails the constructor with JSONException instead
		// of falling back to null or 0.
		assertThrows(JSONException.class, () -> new AnthropicUsageImpl(json("{\"input_tokens\":\"many\"}")));
		assertThrows(JSONException.class, () -> new CohereUsageImpl(json("{\"inputTokenCount\":\"many\"}")));
		assertThrows(JSONException.class, () -> new DeepSeekUsageImpl(json("{\"prompt_tokens\":\"many\"}")));
		assertThrows(JSONException.class, () -> new GoogleAIUsageImpl(json("{\"promptTokenCount\":\"many\"}")));
		assertThrows(JSONException.class, () -> new GoogleVertexUsageImpl(json("{\"inputTokenCount\":\"many\"}")));
		assertThrows(JSONException.class, () -> new OllamaUsageImpl(json("{\"eval_count\":\"many\"}"), true));
		assertThrows(JSONException.class, () -> new OpenAIUsageImpl(json("{\"total_tokens\":\"many\"}")));
	}
}
