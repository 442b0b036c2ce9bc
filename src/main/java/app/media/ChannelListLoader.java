/*
 * Runs as a coroutine body that downloads a document from a URL and returns its parsed entries as
 * a key-sorted TreeMap. invoke builds a fresh instance through create, carrying over url and the
 * parser, and then runs invokeSuspend on it. The HTTP client comes from the parser's lazily built
 * client, and the same parser turns the response stream into the map. Any exception is swallowed,
 * so callers get an empty map instead.
 */
package app.media;

import H7.e_2;

import I8.OkHttpClient;
import I8.Request;
import I8.Response;
import I8.ResponseBody;

import M8.RealCall;

import Q6.Lazy;
import Q6.Unit;

import Q8.ResultKt;

import U6.Continuation;

import W6.SuspendLambda;

import f7.Function2;

import n4.StreamParser;

import y8.CoroutineScope;

import java.io.InputStream;
import java.util.TreeMap;

public final class ChannelListLoader extends SuspendLambda implements Function2 {
    public final String url;
    public final StreamParser use;

    public ChannelListLoader(String str, StreamParser keyValueStoreAdapter, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.use = keyValueStoreAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument only reaches create, which ignores it, so only the continuation
        // shapes the new instance.
        return ((ChannelListLoader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChannelListLoader(this.url, this.use, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StreamParser streamParser = this.use;
        // Rethrows if the resume value carries a failure, before any network work starts.
        ResultKt.throwOnFailure(obj);
        TreeMap channels = new TreeMap();
        try {
            e_2 requestBuilder = new e_2();
            requestBuilder.url(this.url);

            Request request = requestBuilder.build();
            OkHttpClient client = (OkHttpClient) ((Lazy) streamParser.clientLazy).getValue();
            // Throws NullPointerException when the lazy yields null, and the catch below turns
            // that into an empty result.
            client.getClass();
            Response response = new RealCall(client, request).execute();
            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body;
                    InputStream stream = body != null ? body.source().inputStream() : null;
                    if (stream != null) {
                        channels.putAll(StreamParser.parse(streamParser, stream));
                    }
                }
            } finally {
                // The body is closed in every outcome, including when parsing throws, before the
                // outer catch swallows the error.
                if (response.body != null) {
                    response.body.close();
                }
            }
        } catch (Exception e) {
            // Failures leave the result empty
        }
        return channels;
    }
}
