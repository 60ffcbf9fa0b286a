package com.example.data

import android.app.Application
import com.example.core.getCoreModule
import com.example.domain.domainModule
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's Koin modules hand out every definition and every repository and DataStore interface in the build. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Declared, but implemented and used nowhere in the build. */
    private val unused = setOf("com.example.data.facade.InsureContractDataStore")

    private fun rootCause(e: Throwable) = generateSequence(e) { it.cause }.last()

    /** Every interface named *Repository or *DataStore among the compiled com.example classes. */
    private fun repositoryAndDataStoreInterfaces(): List<Class<*>> {
        val root = File(javaClass.classLoader!!.getResource("com/example/data/DataModuleKt.class")!!.toURI())
            .parentFile.parentFile.parentFile.parentFile
        return root.walk()
            .filter { it.name.endsWith("Repository.class") || it.name.endsWith("DataStore.class") }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .filter { it.isInterface && it.name !in unused }
            .toList()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionRepositoryAndDataStoreIsHandedOut() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(getCoreModule(), dataModule, domainModule)
        }.koin
        val failures = mutableListOf<String>()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }
        definitions.forEach { definition ->
            runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }
                .onFailure { failures += "$definition: ${rootCause(it)}" }
        }
        val interfaces = repositoryAndDataStoreInterfaces()
        interfaces.forEach { type ->
            runCatching { koin.get<Any>(type.kotlin) }.onFailure { failures += "${type.name}: ${rootCause(it)}" }
        }
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
        assertTrue("only ${interfaces.size} interfaces found", interfaces.size > 100)
    }

    companion object {
        /** Building the Retrofits loads Consts, which reads bank.api.url once for the JVM: set it first. */
        init {
            BankApiLoginTest.server
        }
    }
}
