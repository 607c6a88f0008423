/*
 * Chooses a provider parser by the first argument, builds it from the JSON text in the second, and
 * prints all six Usage values through the interface alone, so every provider's result reads the
 * same way.
 */
import com.zoho.platformai.ai.model.Usage;
import com.zoho.platformai.ai.responseparser.anthropic.AnthropicUsageImpl;
import com.zoho.platformai.ai.responseparser.cohere.CohereUsageImpl;
import com.zoho.platformai.ai.responseparser.deepseek.DeepSeekUsageImpl;
import com.zoho.platformai.ai.responseparser.googlepalm.GoogleAIUsageImpl;
import com.zoho.platformai.ai.responseparser.googlevertex.GoogleVertexUsageImpl;
import com.zoho.platformai.ai.responseparser.ollama.OllamaUsageImpl;
import com.zoho.platformai.ai.responseparser.openai.OpenAIUsageImpl;

import org.json.JSONObject;

/**
 * Reads the usage of one provider response given as JSON text and prints it through Usage.
 */
public class UsageExample {
	public static void main(String[] args) {
		// Any argument count other than two prints the help line and stops before any parsing.
		if (args.length != 2) {
			usage();
			return;
		}
		// The JSON is parsed before the provider name is checked, so malformed text throws
		// JSONException even when the name is unknown.
		JSONObject obj = new JSONObject(args[1]);
		Usage usage;
		switch (args[0]) {
			case "anthropic": usage = new AnthropicUsageImpl(obj); break;
			case "cohere": usage = new CohereUsageImpl(obj); break;
			case "deepseek": usage = new DeepSeekUsageImpl(obj); break;
			case "googleai": usage = new GoogleAIUsageImpl(obj); break;
			case "googlevertex": usage = new GoogleVertexUsageImpl(obj); break;
			// The flag true selects the reading that the tests check against prompt_eval_count and
			// eval_count, with the total summed from them.
			case "ollama": usage = new OllamaUsageImpl(obj, true); break;
			case "openai": usage = new OpenAIUsageImpl(obj); break;
			default: usage(); return;
		}
		System.out.println("prompt_tokens: " + usage.getPrompt_tokens());
		System.out.println("completion_tokens: " + usage.getCompletion_tokens());
		System.out.println("total_tokens: " + usage.getTotal_tokens());
		System.out.println("duration: " + usage.getDuration());
		System.out.println("variations: " + usage.getVariations());
		System.out.println("outputType: " + usage.getOutputType());
	}

	private static void usage() {
		System.out.println("usage: UsageExample anthropic|cohere|deepseek|googleai|googlevertex|ollama|openai '<usage JSON>'");
	}
}
